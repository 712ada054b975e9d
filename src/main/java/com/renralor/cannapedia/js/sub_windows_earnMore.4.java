package com.renralor.cannapedia.js;

import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;

/*
 * Compiled script function that reports the name, parameter counts and
 * parameter or variable names for each of its functions, selected by _id.
 */
public class sub_windows_earnMore extends NativeFunction implements Script
{

    /**
     * Selects which function these answers describe. Values 1 to 3 are single-parameter functions,
     * and any other value is the top-level body with 35 named slots.
     */
    private int _id;

    @Override
    public String getFunctionName()
    {
        // Every _id reports an empty name, including the top-level body.
        switch (_id)
        {
            default:
                return "";
        }
    }

    @Override
    public int getLanguageVersion()
    {
        // 0 is Rhino's default language version.
        return 0;
    }

    @Override
    public int getParamAndVarCount()
    {
        // The slot count is parameters plus locals and must match the names getParamOrVarName
        // gives. For example, functions 1 to 3 have 1 parameter plus 1 local, giving 2.
        switch (_id)
        {
            default:
                return 35;

            case 1:
                return 2;

            case 2:
                return 2;

            case 3:
                return 2;
        }
    }

    @Override
    public int getParamCount()
    {
        switch (_id)
        {
            // The top-level body takes no parameters, so all 35 of its slots are locals.
            default:
                return 0;

            case 1:
                return 1;

            case 2:
                return 1;

            case 3:
                return 1;
        }
    }

    @Override
    public boolean getParamOrVarConst(int i)
    {
        // No slot in any function is declared const.
        switch (_id)
        {
            case 1:
                switch (i)
                {
                    default:
                        return false;
                }

            case 2:
                switch (i)
                {
                    default:
                        return false;
                }

            case 3:
                switch (i)
                {
                    default:
                        return false;
                }

            default:
                switch (i)
                {
                    default:
                        return false;
                }
        }
    }

    @Override
    public String getParamOrVarName(int i)
    {
        switch (_id)
        {
            // Index 0 is the single parameter "e" and index 1 is the function's one local. Any
            // other index also yields "e".
            case 1:
                switch (i)
                {
                    default:
                        return "e";

                    case 1:
                        return "nextWin";
                }

            case 2:
                switch (i)
                {
                    default:
                        return "e";

                    case 1:
                        return "newWindow";
                }

            case 3:
                switch (i)
                {
                    default:
                        return "e";

                    case 1:
                        return "chk";
                }
        }
        // Reached only when _id is not 1 to 3. Indexes 0 to 34 cover the 35 slots, and an index
        // outside that range yields "win", the same as index 0.
        switch (i)
        {
            default:
                return "win";

            case 1:
                return "mainView";

            case 2:
                return "header";

            case 3:
                return "title";

            case 4:
                return "scrollView";

            case 5:
                return "imageView";

            case 6:
                return "btnBuyMore";

            case 7:
                return "tempView";

            case 8:
                return "tableView";

            case 9:
                return "submitStrainRow";

            case 10:
                return "strainImageView";

            case 11:
                return "strainLabel";

            case 12:
                return "submitReviewRow";

            case 13:
                return "reviewImageView";

            case 14:
                return "reviewLabel";

            case 15:
                return "submitaddPhotoRow";

            case 16:
                return "addPhotoImageView";

            case 17:
                return "addPhotoLabel";

            case 18:
                return "shareStrainRow";

            case 19:
                return "shareStrainImageView";

            case 20:
                return "shareStrainLabel";

            case 21:
                return "completeProfileRow";

            case 22:
                return "completeProfileImageView";

            case 23:
                return "completeProfileLabel";

            case 24:
                return "completeProfileLabel2";

            case 25:
                return "chkmarkImageView2";

            case 26:
                return "newsLetterRow";

            case 27:
                return "newsLetterImageView";

            case 28:
                return "newsLetterLabel";

            case 29:
                return "newsLetterLabel2";

            case 30:
                return "chkmarkImageView3";

            case 31:
                return "chkmarkImageView4";

            case 32:
                return "shareAppRow";

            case 33:
                return "shareAppImageView";

            case 34:
                return "shareAppLabel";
        }
    }
}
