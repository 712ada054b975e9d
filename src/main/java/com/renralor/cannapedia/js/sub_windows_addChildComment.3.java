package com.renralor.cannapedia.js;

import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;

public class sub_windows_addChildComment extends NativeFunction implements Script {
        private int _id;

       // Returns the slice of the encoded script source that belongs to the function selected by _id.
       @Override
       public String getEncodedSource()
{
        String s;
        switch(_id)
        {
        default:
            s = ""
                    .substring(0, 6716);

            return s;

        case 1:
            s = ""
                    .substring(3638, 3798);

            return s;

        case 2:
            s = ""
                    .substring(4033, 4461);

            return s;

        case 3:
            s = ""
                    .substring(4489, 4540);

            return s;

        case 4:
            s = ""
                    .substring(4568, 4754);

            return s;

        case 5:
            s = ""
                    .substring(5228, 5279);

            return s;

        case 6:
            s = ""
                    .substring(5310, 6694);

            return s;

        case 7:
            s = ""
                    .substring(5591, 5623);

            return s;
        }
    }
}
