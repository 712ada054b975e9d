package com.renralor.cannapedia.js;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;

/**
 * Describes a script and its nested functions through fixed tables keyed by _id. Every method must
 * cover the same ids, and the default branch stands for the top-level script.
 */
public class sub_windows_friendRequest extends NativeFunction implements Script
{


    @Override
    public int getParamAndVarCount()
    {
        // Each count must equal the number of names getParamOrVarName gives for that id.
        // Parameters come first, so id 3 has 2 parameters and 3 locals, 5 in all.
        switch (_id)
        {
            case 1:
                return 3;
            case 2:
                return 1;
            case 3:
                return 5;
            case 4:
                return 1;
            case 5:
                return 1;
            case 6:
                return 7;
            case 7:
                return 1;
            case 8:
                return 1;
            case 9:
                return 2;
        }
        // The top-level script takes no parameters, so all 11 names, win through setNodata, are
        // variables.
        return 11;
    }

    @Override
    public int getParamCount()
    {
        switch (_id)
        {
            // Id 0 and any unlisted id share the top-level script's parameter count of 0.
            case 0:
                default:
                    return 0;
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 0;
            case 5:
                return 1;
            case 6:
                return 0;
            case 7:
                return 1;
            case 8:
                return 1;
            case 9:
                return 1;
        }
    }

    @Override
    public boolean getParamOrVarConst(int i)
    {
        // Every branch breaks without changing result, so no parameter or variable is ever
        // reported as const.
        boolean result = false;
        switch (_id)
        {
            case 1:
                switch (i)
                {
                    case 0:
                    default:
                        break;
                }
                break;
            case 2:
                break;
            case 3:
                switch (i)
                {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    default:
                        break;
                }
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                switch (i)
                {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    default:
                        break;
                }
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                switch (i)
                {
                    case 0:
                    case 1:
                    default:
                        break;
                }
                break;
            default:
                switch (i)
                {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    default:
                        break;
                }
        }
        return result;
    }

    @Override
    public String getParamOrVarName(int i)
    {
        // Index 0 shares its case with default in each inner switch, so an index past the count
        // returns the first name rather than failing.
        switch (_id)
        {
            case 1:
                switch (i)
                {
                    case 1:
                        return "msgArray";
                    case 2:
                        return "i";
                    case 0:
                    default:
                        return "json";
                }
            case 2:
                return "e";
            case 3:
                switch (i)
                {
                    case 1:
                        return "Btn";
                    case 2:
                        return "responceRequestxhr";
                    case 3:
                        return "req";
                    case 4:
                        return "sendInfo";
                    case 0:
                    default:
                        return "btnType";
                }
            case 4:
                return "json";
            case 5:
                return "e";
            case 6:
                switch (i)
                {
                    case 1:
                        return "i";
                    case 2:
                        return "row";
                    case 3:
                        return "friendImage";
                    case 4:
                        return "profileName";
                    case 5:
                        return "acceptBtn";
                    case 6:
                        return "cancelBtn";
                    case 0:
                    default:
                        return "rowData";
                }
            case 7:
                return "e";
            case 8:
                return "e";
            case 9:
                switch (i)
                {
                    case 1:
                        return "tempLable";
                    case 0:
                    default:
                        return "msg";
                }
            // Entries 5, 9 and 10 here hold sendResponce, setTableData and setNodata, the same
            // names getFunctionName reports for ids 3, 6 and 9.
            default:
                switch (i)
                {
                    case 1:
                        return "tableView";
                    case 2:
                        return "data";
                    case 3:
                        return "getFriendRequestxhr";
                    case 4:
                        return "sendInfo";
                    case 5:
                        return "sendResponce";
                    case 6:
                        return "mainView";
                    case 7:
                        return "header";
                    case 8:
                        return "title";
                    case 9:
                        return "setTableData";
                    case 10:
                        return "setNodata";
                    case 0:
                    default:
                        return "win";
                }
            }
    }

    @Override
    public int getLanguageVersion()
    {
        // 0 is Rhino's default language version, not a specific numbered one.
        return 0;
    }

    @Override
    public String getFunctionName()
    {
        // An empty name marks an anonymous function. Only ids 3, 6 and 9 have names.
        switch (_id)
        {
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "sendResponce";
            case 4:
                return "";
            case 5:
                return "";
            case 6:
                return "setTableData";
            case 7:
                return "";
            case 8:
                return "";
            case 9:
                return "setNodata";
            default:
                return "";
        }
    }

    private int _id;
}
