package com.renralor.cannapedia.js;

import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;

// Wraps a compiled JavaScript function. These members report the function's name, language version,
// parameter and variable counts, and parameter and variable names.
public class sub_windows_addMessage extends NativeFunction
                                    implements Script {

    /**
     * _id selects which function these members describe. Ids 1 to 7 have their own answers, and
     * any other id takes the default branches.
     */
    private int _id;


    @Override
    public String getFunctionName() {
        // No id has a case here, so every function reports an empty name.
        switch (_id) {
        }
        return "";
    }

    @Override
    public int getLanguageVersion() { return 0; }
    @Override
    public int getParamAndVarCount() {
        // Each count must match the names below, indexed 0 to count-1. For example, the default
        // has 19 slots, "win" at 0 through "sendMessagexhr" at 18.
        switch (_id) {
            case 1: return 0;
            case 2: return 0;
            case 3: return 0;
            case 7: return 2;
            case 5: return 1;
            case 6: return 1;
            case 4: return 6;
        }
        return 19;
    }
    @Override
    public int getParamCount() {
        // Parameters take the lowest indexes. With id 7, only index 0 ("e") is a parameter and
        // "allUsersWin" is a variable.
        switch (_id) {
            case 1: return 0;
            case 2: return 0;
            case 3: return 0;
            case 7: return 1;
            case 5: return 1;
            case 6: return 0;
            case 4: return 1;
        }
        return 0;
    }
    @Override
    public boolean getParamOrVarConst(int index) {
        // Every path returns false, since the empty inner switches fall through to the final
        // return.
        switch (_id) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
                return false;
            case 7:
                switch (index) {
                }
            case 4:
                switch (index) {
                }
            default:
                switch (index) {
                }
        }
        return false;
    }
    @Override
    public String getParamOrVarName(int index) {
        switch (_id) {
            // Ids 1 to 3 have no slots, so they give null.
            case 1: return null;
            case 2: return null;
            case 3: return null;
            case 7:
                switch (index) {
                    case 1: return "allUsersWin";
                }
                return "e";
            case 5: return "e";
            case 6: return "json";
            case 4:
                switch (index) {
                    case 1: return "nFromID";
                    case 2: return "nToID";
                    case 3: return "sSubject";
                    case 4: return "sMessageBody";
                    case 5: return "messageInfo";
                }
                return "e";
            default:
                switch (index) {
                    case 1: return "mainView";
                    case 2: return "header";
                    case 3: return "title";
                    case 4: return "scrollView";
                    case 5: return "textFieldHeight";
                    case 6: return "usersView";
                    case 7: return "userNameLabel";
                    case 8: return "userSelLabelView";
                    case 9: return "nMessageType";
                    case 10: return "userSelLabel";
                    case 11: return "subjectView";
                    case 12: return "subjectLabel";
                    case 13: return "subjectText";
                    case 14: return "messageView";
                    case 15: return "messageLabel";
                    case 16: return "messageText";
                    case 17: return "submitBtn";
                    case 18: return "sendMessagexhr";
                }
                return "win";
        }
    }

}
