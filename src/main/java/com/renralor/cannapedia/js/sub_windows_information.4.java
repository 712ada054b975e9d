package com.renralor.cannapedia.js;

import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;

/**
 * Compiled script function. The function metadata (name, parameter counts,
 * parameter and variable names) is selected by the function's id.
 */
public class sub_windows_information extends NativeFunction implements Script
{
    private int _id;

    @Override
	public int getLanguageVersion() { return 0; }

    @Override
	public int getParamAndVarCount() {
        switch (_id) {
            case 1:  return 2;
            case 2:  return 2;
            case 3:  return 2;
            case 4:  return 1;
            case 5:  return 1;
            case 6:  return 1;
            case 7:  return 1;
            case 8:  return 1;
        }
        // Any id outside 1 to 8 gets the top-level script's metadata: 22 slots and no parameters.
        return 22;
    }

    @Override
	public String getFunctionName() {
        switch (_id) {
            case 1:  return "";
            case 2:  return "";
            case 3:  return "";
            case 4:  return "openEmailView";
            case 5:  return "";
            case 6:  return "";
            case 7:  return "";
            case 8:  return "";
        }
        return "";
    }

    @Override
	public int getParamCount() {
        switch (_id) {
            case 1:  return 1;
            case 2:  return 1;
            case 3:  return 1;
            case 4:  return 1;
            case 5:  return 1;
            case 6:  return 1;
            case 7:  return 1;
            case 8:  return 1;
        }
        return 0;
    }

    @Override
	public boolean getParamOrVarConst(int index) {
        // No slot in any function is const, so every branch returns false.
        switch (_id) {
            case 1:
                switch (index) {
                default: return false;
                }
            case 2:
                switch (index) {
                default: return false;
                }
            case 3:
                switch (index) {
                default: return false;
                }
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                switch (index) {
                default: return false;
                }
        }
        switch (index) {
        default: return false;
        }
    }

    @Override
	public String getParamOrVarName(int index) {
        switch (_id) {
            // For ids 1 to 3, slot 0 is the parameter "e" and slot 1 the local "newWindow"; any
            // other index also yields "e".
            case 1: case 2: case 3:
                switch (index) {
                case 1: return "newWindow";
                }
                return "e";
            // Id 4 has one slot, so every index yields its parameter name.
            case 4: return "to";
            case 5: case 6: case 7: case 8:
                return "e";
        }
        // Top-level slots: index 0 and any index past 21 fall through to "win", so these names
        // cover indexes 0 to 21, the 22 slots reported by getParamAndVarCount.
        switch (index) {
        case 1: return "footer";
        case 2: return "settings_button";
        case 3: return "mainView";
        case 4: return "inforMationLabel";
        case 5: return "scrollView";
        case 6: return "welcome";
        case 7: return "terms";
        case 8: return "troubleLabel";
        case 9: return "emailLabel1";
        case 10: return "emailView1";
        case 11: return "email1";
        case 12: return "thoughtLabel";
        case 13: return "emailLabel2";
        case 14: return "emailView2";
        case 15: return "email2";
        case 16: return "thoughtLabel2";
        case 17: return "emailLabel3";
        case 18: return "emailView3";
        case 19: return "email3";
        case 20: return "emailDialog";
        case 21: return "openEmailView";
        }
        return "win";
    }

}
