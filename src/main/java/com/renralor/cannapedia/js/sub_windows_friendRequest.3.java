package com.renralor.cannapedia.js;

import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;

// Selects the encoded source text for the current function id and returns it.
public class sub_windows_friendRequest extends NativeFunction implements Script
{

    private int _id;

    @Override
    public String getEncodedSource()
    {
        String our_source = "";

        switch (_id)
        {
            case 1:
                return our_source.substring(686, 1054);

            case 2:
                return our_source.substring(1089, 1140);

            case 3:
                return our_source.substring(1143, 1908);

            case 4:
                return our_source.substring(1651, 1765);

            case 5:
                return our_source.substring(1799, 1850);

            case 6:
                return our_source.substring(2469-52, 4115-52);

            case 7:
                return our_source.substring(3449, 3498);

            case 8:
                return our_source.substring(3895, 3944);

            case 9:
                return our_source.substring(4117-52, 4379-52);

            case 0:
            default:
                return our_source.substring(0, 4373);
        }

    }
}
