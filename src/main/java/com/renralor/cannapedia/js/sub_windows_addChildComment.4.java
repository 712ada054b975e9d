package com.renralor.cannapedia.js;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;

// Metadata for the compiled script functions: function name, arity, and
// parameter and variable names, selected by the function id.
public class sub_windows_addChildComment extends NativeFunction implements Script {
    private int _id;

    @Override
    public String getFunctionName() {
        switch (_id) {

            case 1:
                return "sa";
            case 2:
                return "addComment";
        }
        // Ids 3 to 7 and the top-level script have no name and get the empty string.
        return "";
    }

    @Override
    public int getLanguageVersion() {
        return 0;
    }

    @Override
    public int getParamCount() {
        switch (_id) {

            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 0;
            case 5:
                return 1;
            case 6:
                return 0;
            case 7:
                return 1;
        }
        return 0;
    }

    @Override
    public int getParamAndVarCount() {
        switch (_id) {

            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
            case 6:
                return 2;
            case 7:
                return 1;
        }
        // Any other id, including the top-level script, has 21 names: index 0 is "win" and indices
        // 1 to 20 come from the switch at the end of getParamOrVarName. Keep this count in step
        // with that list.
        return 21;
    }

    @Override
    public boolean getParamOrVarConst(int i) {
        // No parameter or variable is ever reported as const.
        return false;
    }

    @Override
    public String  getParamOrVarName(int i) {
        switch (_id) {

            case 1:
                return "sa";
            case 2:
                // Parameters come before variables, so index 0 is the single parameter and index 1
                // is the local variable.
                switch (i) {
                    case 1:
                        return "commentInfo";
                    default:
                        return "comment";
                }
            case 3:
                return "e";
            case 4:
                return "json";
            case 5:
                return "e";
            case 6:
                // Id 6 takes no parameters, so both names here are local variables.
                switch (i) {
                    case 1:
                        return "json";
                    default:
                        return "alert";
                }
            case 7:
                return "e";
        }
        switch (i) {
            case 1:
                return "mainView";
            case 2:
                return "header";
            case 3:
                return "title";
            case 4:
                return "scrollView";
            case 5:
                return "parentComView";
            case 6:
                return "parentcomName";
            case 7:
                return "parentcomDateText";
            case 8:
                return "parentcomProfileImage";
            case 9:
                return "parentcomReviewText";
            case 10:
                return "sepratorView";
            case 11:
                return "addCommentView";
            case 12:
                return "leaveCommentTitleLbl";
            case 13:
                return "commentTextView";
            case 14:
                return "termsView";
            case 15:
                return "submitBtn";
            case 16:
                return "addCommentXhr";
            case 17:
                return "addComment";
            case 18:
                return "commentDetailxhr";
            case 19:
                return "commentInfo";
            case 20:
                return "notificationArr";
        }
        // Index 0 and any index outside 1 to 20 fall through to "win".
        return "win";
    }
}
