package com.renralor.cannapedia.js;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;

// Supplies the function name, parameter and variable counts, and parameter and
// variable names for each compiled function id.
public class sub_windows_childCommentList extends NativeFunction implements Script
{

    @Override
    public int getParamCount()
    {
        // Ids without a case, including 0, report no parameters. This count must agree with the
        // names below, where parameters take the lowest indexes.
        switch (_id)
        {
        case 1: // '\001'
            return 1;

        case 2: // '\002'
            return 0;

        case 3: // '\003'
            return 0;

        case 4: // '\004'
            return 1;

        case 5: // '\005'
            return 0;

        case 6: // '\006'
            return 1;
        }
        return 0;
    }

    @Override
    public int getParamAndVarCount()
    {
        // Parameters plus variables. getParamOrVarName must answer every index below this count,
        // e.g. 16 for id 5 means indexes 0 to 15.
        switch (_id)
        {
        case 1: // '\001'
            return 2;

        case 2: // '\002'
            return 1;

        case 3: // '\003'
            return 1;

        case 4: // '\004'
            return 1;

        case 5: // '\005'
            return 16;

        case 6: // '\006'
            return 4;
        }
        // Ids without a case get 9 slots, matching the eight named cases plus index 0 ("win") in
        // the final switch.
        return 9;
    }

    @Override
    public int getLanguageVersion()
    {
        // 0 is the default language version in Rhino.
        return 0;
    }

    @Override
    public String getParamOrVarName(int i)
    {
        // Index 0 always falls through to each id's last return. Ids 2, 3 and 4 have a single
        // slot, so they ignore i.
        switch (_id)
        {
        case 1: // '\001'
            switch (i)
            {
            case 1: // '\001'
                return "childCommentWin";
            }
            // Index 0 is the one parameter of id 1, and index 1 is a local variable.
            return "e";

        case 2: // '\002'
            return "userInfo";

        case 3: // '\003'
            return "json";

        case 4: // '\004'
            return "e";

        case 5: // '\005'
            switch (i)
            {
            case 1: // '\001'
                return "parentcomName";

            case 2: // '\002'
                return "parentcomDateText";

            case 3: // '\003'
                return "parentcomProfileImage";

            case 4: // '\004'
                return "parentcomReviewText";

            case 5: // '\005'
                return "sepratorView";

            case 6: // '\006'
                return "childcommentView";

            case 7: // '\007'
                return "childcommentCount";

            case 8: // '\b'
                return "i";

            case 9: // '\t'
                return "childcomView";

            case 10: // '\n'
                return "childcomName";

            case 11: // '\013'
                return "childaddCommentBtn";

            case 12: // '\f'
                return "childarrowImage";

            case 13: // '\r'
                return "childcomDateText";

            case 14: // '\016'
                return "childcomProfileImage";

            case 15: // '\017'
                return "childcomReviewText";
            }
            return "parentComView";

        case 6: // '\006'
            switch (i)
            {
            case 1: // '\001'
                return "profileWin";

            case 2: // '\002'
                return "i";

            case 3: // '\003'
                return "childCommentWin";
            }
            return "e";
        }
        switch (i)
        {
        case 1: // '\001'
            return "commentDetail";

        case 2: // '\002'
            return "commentBtn";

        case 3: // '\003'
            return "mainView";

        case 4: // '\004'
            return "header";

        case 5: // '\005'
            return "title";

        case 6: // '\006'
            return "scrollView";

        case 7: // '\007'
            return "getReviewDetailxhr";

        case 8: // '\b'
            // This slot shares its name with function 5, the only id whose function name is not
            // empty.
            return "displayWindow";
        }
        return "win";
    }

    @Override
    public boolean getParamOrVarConst(int i)
    {
        // Every id returns false, so no slot is reported as const.
        switch (_id)
        {
        case 2: // '\002'
        case 3: // '\003'
        case 4: // '\004'
        default:
            return false;

        case 5: // '\005'
            return false;

        case 1: // '\001'
            return false;

        case 6: // '\006'
            return false;
        }
    }

    @Override
    public String getFunctionName()
    {
        switch (_id)
        {
        case 2: // '\002'
        case 3: // '\003'
        case 4: // '\004'
        default:
            return "";

        case 5: // '\005'
            return "displayWindow";

        case 1: // '\001'
            return "";

        case 6: // '\006'
            return "";
        }
    }

    private int _id;
}
