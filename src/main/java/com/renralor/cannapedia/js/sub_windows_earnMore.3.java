package com.renralor.cannapedia.js;

import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;

public class sub_windows_earnMore extends NativeFunction implements Script
{
    private int _id;

    // Returns the slice of the encoded script source that belongs to the function selected by _id.
    @Override
    public String getEncodedSource()
    {
        String x;
        switch(_id)
        {
            case 1:
                x = "".substring(1567, 1791);
                break;
            case 2:
                x = "".substring(2209, 2582);
                break;
            case 3:
                x = "".substring(9539, 10282);
                break;
            default:
                x = "".substring(0, 10286);
                break;
        }
        return x;
    }

}
