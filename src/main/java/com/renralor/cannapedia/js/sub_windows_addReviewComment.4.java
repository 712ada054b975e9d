package com.renralor.cannapedia.js;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;

// Supplies the function name, language version, parameter and variable counts, and
// parameter or variable names and constness for each compiled function, selected by
// the function id.
public class sub_windows_addReviewComment extends NativeFunction implements Script
{

	/**
	 * Selects which function's metadata every getter returns. Ids 0 to 8 have their own branches,
	 * and any other id gets the id-0 values.
	 */
	private int _id;

	/**
	 * Always 0, whatever the id.
	 */
	public int getLanguageVersion() { return 0; }

	/**
	 * Ids 0 and 5 to 8 have no name and give "" just like an unknown id, so an empty result does
	 * not identify the function.
	 */
	public String getFunctionName()
	{
		String result;
		switch (_id)
		{
			case 0: result = ""; break;
			case 1: result = "displayWindow"; break;
			case 2: result = "addGrowerLabel"; break;
			case 3: result = "sa"; break;
			case 4: result = "addComment"; break;
			case 5: result = ""; break;
			case 6: result = ""; break;
			case 7: result = ""; break;
			case 8: result = ""; break;
			default: result = "";
		}
		return result;
	}

	/**
	 * Parameters come first in the name table. A parameter count of 1 means index 0 is the
	 * parameter and any later index is a local variable.
	 */
	public int getParamCount()
	{
		int result;
		switch (_id)
		{
			case 0: result = 0; break;
			case 1: result = 0; break;
			case 2: result = 0; break;
			case 3: result = 0; break;
			case 4: result = 1; break;
			case 5: result = 1; break;
			case 6: result = 0; break;
			case 7: result = 0; break;
			case 8: result = 1; break;
			default: result = 0;
		}
		return result;
	}

	/**
	 * This count includes the parameters, so it is at least getParamCount(). For example, id 4 has
	 * 1 parameter plus 1 variable, giving 2.
	 */
	public int getParamAndVarCount()
	{
		int result;
		switch (_id)
		{
			case 0: result = 5; break;
			// Id 1 has no parameters, so all 48 entries are local variables, at indices 0 to 47.
			case 1: result = 48; break;
			case 2: result = 2; break;
			case 3: result = 1; break;
			case 4: result = 2; break;
			case 5: result = 1; break;
			case 6: result = 1; break;
			case 7: result = 1; break;
			case 8: result = 1; break;
			default: result = 5;
		}
		return result;
	}

	/**
	 * Callers should keep the index below getParamAndVarCount() for the same id. Any other index
	 * gives that function's first name instead of failing.
	 */
	public String getParamOrVarName(int index)
	{
		String result;
		switch (_id)
		{
			case 1:
				switch (index)
				{
					case 0: result = "mainView"; break;
					case 1: result = "header"; break;
					case 2: result = "title"; break;
					case 3: result = "scrollView"; break;
					case 4: result = "detailView"; break;
					case 5: result = "name"; break;
					case 6: result = "rating"; break;
					case 7: result = "dateText"; break;
					case 8: result = "profileImage"; break;
					case 9: result = "subView"; break;
					case 10: result = "reviewText"; break;
					case 11: result = "aromaView"; break;
					case 12: result = "aromaTitleLbl"; break;
					case 13: result = "aromaTextLbl"; break;
					case 14: result = "flavorView"; break;
					case 15: result = "flavorTitleLbl"; break;
					case 16: result = "flavorTextLbl"; break;
					case 17: result = "appView"; break;
					case 18: result = "appTitleLbl"; break;
					case 19: result = "appTextLbl"; break;
					case 20: result = "check"; break;
					// This name matches function id 2. The same holds for index 47 and id 4, and
					// for the id-0 entry "displayWindow" and id 1.
					case 21: result = "addGrowerLabel"; break;
					case 22: result = "floweringTimeView"; break;
					case 23: result = "floweringTimeTitleLbl"; break;
					case 24: result = "floweringTimeTextLbl"; break;
					case 25: result = "avgHeightView"; break;
					case 26: result = "avgHeightTitleLbl"; break;
					case 27: result = "avgHeightTextLbl"; break;
					case 28: result = "avgYeildView"; break;
					case 29: result = "avgYeildTitleLbl"; break;
					case 30: result = "avgYeildTextLbl"; break;
					case 31: result = "mediumTypeView"; break;
					case 32: result = "mediumTypeTitleLbl"; break;
					case 33: result = "mediumTypeTextLbl"; break;
					case 34: result = "lightView"; break;
					case 35: result = "lightTitleLbl"; break;
					case 36: result = "lightTextLbl"; break;
					case 37: result = "growTypeView"; break;
					case 38: result = "growTypeTitleLbl"; break;
					case 39: result = "growTypeTextLbl"; break;
					case 40: result = "sepratorView"; break;
					case 41: result = "addCommentView"; break;
					case 42: result = "leaveCommentTitleLbl"; break;
					case 43: result = "commentTextView"; break;
					case 44: result = "termsView"; break;
					case 45: result = "submitBtn"; break;
					case 46: result = "addCommentXhr"; break;
					case 47: result = "addComment"; break;
					default: result = "mainView";
				}
				break;
			case 2:
				switch (index)
				{
					case 0: result = "growerView"; break;
					case 1: result = "growerTitleLbl"; break;
					default: result = "growerView";
				}
				break;
			// Id 3 has one variable, and it shares the function's own name.
			case 3: result = "sa"; break;
			case 4:
				switch (index)
				{
					case 0: result = "comment"; break;
					case 1: result = "commentInfo"; break;
					default: result = "comment";
				}
				break;
			case 5: result = "e"; break;
			case 6: result = "json"; break;
			case 7: result = "json"; break;
			case 8: result = "e"; break;
			// Id 0 has 5 entries. Index 0 ("win") is reached only through the default label, which
			// is also what any unknown id gets.
			case 0:
			default:
				switch (index)
				{
					case 1: result = "displayWindow"; break;
					case 2: result = "reviewDetail"; break;
					case 3: result = "getReviewDetailxhr"; break;
					case 4: result = "userInfo"; break;
					default: result = "win";
				}
				break;
		}
		return result;
	}

	/**
	 * Every branch returns false, so no parameter or variable of any id is constant. Out-of-range
	 * indices and unknown ids also give false.
	 */
	public boolean getParamOrVarConst(int index)
	{
		boolean result;
		switch (_id)
		{
			case 0:
				switch (index)
				{
					case 0: result = false; break;
					case 1: result = false; break;
					case 2: result = false; break;
					case 3: result = false; break;
					default: result = false;
				}
				break;
			case 1:
				switch (index)
				{
					case 0: result = false; break;
					case 1: result = false; break;
					case 2: result = false; break;
					case 3: result = false; break;
					case 4: result = false; break;
					case 5: result = false; break;
					case 6: result = false; break;
					case 7: result = false; break;
					case 8: result = false; break;
					case 9: result = false; break;
					case 10: result = false; break;
					case 11: result = false; break;
					case 12: result = false; break;
					case 13: result = false; break;
					case 14: result = false; break;
					case 15: result = false; break;
					case 16: result = false; break;
					case 17: result = false; break;
					case 18: result = false; break;
					case 19: result = false; break;
					case 20: result = false; break;
					case 21: result = false; break;
					case 22: result = false; break;
					case 23: result = false; break;
					case 24: result = false; break;
					case 25: result = false; break;
					case 26: result = false; break;
					case 27: result = false; break;
					case 28: result = false; break;
					case 29: result = false; break;
					case 30: result = false; break;
					case 31: result = false; break;
					case 32: result = false; break;
					case 33: result = false; break;
					case 34: result = false; break;
					case 35: result = false; break;
					case 36: result = false; break;
					case 37: result = false; break;
					case 38: result = false; break;
					case 39: result = false; break;
					case 40: result = false; break;
					case 41: result = false; break;
					case 42: result = false; break;
					case 43: result = false; break;
					case 44: result = false; break;
					case 45: result = false; break;
					case 46: result = false; break;
					case 47: result = false; break;
					default: result = false;
				}
				break;
			case 2:
				switch (index)
				{
					case 0: result = false; break;
					case 1: result = false; break;
					default: result = false;
				}
				break;
			case 3: result = false; break;
			case 4:
				switch (index)
				{
					case 0: result = false; break;
					case 1: result = false; break;
					default: result = false;
				}
				break;
			case 5: result = false; break;
			case 6: result = false; break;
			case 7: result = false; break;
			case 8: result = false; break;
			default: result = false;
		}
		return result;
	}

}
