package com.renralor.cannapedia.js;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Script body that builds the reply list under one comment. displayWindow reads win,
 * commentDetail, mainView, Titanium and Ti from the scope chain. It then attaches the result to
 * mainView.
 */
public class sub_windows_childCommentList extends NativeFunction implements Script {
    /**
     * Boxed once and reused on every call as JS number values. Several are shared by unrelated
     * properties, so changing one value moves every place that uses it.
     */
    private static Integer childButtonWidth = new Integer(30);
    private static Integer fortyPixels = new Integer(40);
    private static Integer intValue320 = new Integer(320);
    private static Integer childCommentHeight = new Integer(100);
    private static Integer intValue60 = new Integer(60);
    private static Integer intValue5 = new Integer(5);
    private static Integer fullWidth = new Integer(300);
    private static Integer intValue70 = new Integer(70);
    private static Integer intValue10 = new Integer(10);
    private static Integer fontSize14 = new Integer(14);
    /**
     * Used as a top offset, as a width and as a height. A change here shifts the date labels and
     * resizes the plus icon together.
     */
    private static Integer dateWidth = new Integer(25);
    /**
     * Used both as a right margin and as the date labels' height.
     */
    private static Integer buttonRight = new Integer(20);
    private static Integer dateLabelWidth = new Integer(240);
    private static Integer intValue15 = new Integer(15);
    private static Integer imageHeight = new Integer(35);
    private static Integer intValue12 = new Integer(12);
    private static Integer intValue310 = new Integer(310);
    private static Integer row3 = new Integer(3);
    private static Integer buttonFontSize = new Integer(13);
    private static Integer buttonHeight = new Integer(21);
    private static Integer commentLabelWidth = new Integer(280);
    /**
     * Per-row height used to size the whole reply container. It is larger than a row's own 10 top
     * plus 100 height, which leaves slack below the last row.
     */
    private static Integer commentRowHeight = new Integer(120);
    /**
     * Handed on unchanged to every click handler this function creates.
     */
    private sub_windows_childCommentList parentScript;


    /**
     * Reads win.profName, commDate, profImg, reviewTxt and mainParent, plus commentDetail as an
     * array-like of reply records. Returns undefined.
     */
    private static Object displayWindow(sub_windows_childCommentList funObj, Context cx, final Scriptable scope, Scriptable thisObj, Object[] args) {
        // Names bound below live in this activation, not in the caller's scope. That activation is
        // also the scope every click handler closes over.
        Scriptable variables = ScriptRuntime.createFunctionActivation(funObj, funObj.getParentScope(), args);
        // Must stay paired with exitActivationFunction in the finally block, or the context keeps
        // a stale activation after a throw.
        ScriptRuntime.enterActivationFunction(cx, variables);
        // show_indicator fires before any view is built. hide_indicator fires only at the normal
        // end, so a throw anywhere in between leaves the indicator showing.
        try {
            //fire show activity indicator event
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Titanium"), "App", cx, variables), "fireEvent", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    "show_indicator", cx, variables);
            // Content width 320 with auto height lets the list grow vertically only. It starts 40
            // below the top of mainView.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "scrollView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Titanium"), "UI", cx, variables), "createScrollView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.newObjectLiteral(new Object[]{
                            "contentWidth",
                            "contentHeight",
                            "top",
                            "showVerticalScrollIndicator",
                            "showHorizontalScrollIndicator"
                    }, new Object[]{
                            intValue320,
                            "auto",
                            fortyPixels,
                            Boolean.TRUE,
                            Boolean.FALSE
                    }, new int[]{0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "scrollView");
            // Vertical layout stacks children in add order. The calls at the end of each section
            // therefore fix the order: parent comment, then separator, then replies.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, variables, "scrollView"), "layout", "vertical", cx);
            // Auto height lets the parent block grow to fit its review text.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "parentComView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Titanium"), "UI", cx, variables), "createView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.newObjectLiteral(new Object[]{
                            "width",
                            "height",
                            "top",
                            "left"
                    }, new Object[]{
                            fullWidth,
                            "auto",
                            intValue5,
                            OptRuntime.zeroObj
                    }, new int[]{0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "parentComView");
            // Left 70 keeps the name clear of the profile image, which spans 15 to 55.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "parentcomName"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createLabel", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.newObjectLiteral(new Object[]{
                            "text",
                            "color",
                            "textAlign",
                            "left",
                            "top",
                            "height",
                            "font"
                    }, new Object[]{
                            ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "profName", cx, variables),
                            "#304534",
                            "left",
                            intValue70,
                            intValue10,
                            "auto",
                            ScriptRuntime.newObjectLiteral(new Object[]{
                                    "fontWeight",
                                    "fontSize"
                            }, new Object[]{
                                    "bold",
                                    fontSize14
                            }, new int[]{0, 0}, cx, variables)
                    }, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "parentcomName");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "parentComView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "parentcomName"), cx, variables);
            // Sits at top 25 under the name, 20 high. Left 70 plus width 240 ends at 310.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "parentcomDateText"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createLabel", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.newObjectLiteral(new Object[]{
                            "text",
                            "color",
                            "textAlign",
                            "left",
                            "top",
                            "height",
                            "width",
                            "font"

                    }, new Object[]{
                            ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "commDate", cx, variables),
                            "#304534",
                            "left",
                            intValue70,
                            dateWidth,
                            buttonRight,
                            dateLabelWidth,
                            ScriptRuntime.newObjectLiteral(new Object[]{
                                    "fontSize"
                            }, new Object[]{
                                    intValue10
                            }, new int[]{0}, cx, variables)
                    }, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "parentcomDateText");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "parentComView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "parentcomDateText"), cx, variables);
            // Placeholder shown when win.profImg is missing.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "parentcomProfileImage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createImageView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.newObjectLiteral(new Object[]{
                            "image",
                            "top",
                            "left",
                            "width",
                            "height"
                    }, new Object[]{
                            "../images/photo-very-small.png",
                            intValue10,
                            intValue15,
                            fortyPixels,
                            imageHeight
                    }, new int[]{0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "parentcomProfileImage");
            // Only a truthy profImg replaces the placeholder. Null, undefined or an empty string
            // keep the default image.
            if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.name(cx, variables, "win"), "profImg", cx))) {
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, variables, "parentcomProfileImage"), "image", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "profImg", cx, variables), cx);
            }
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "parentComView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "parentcomProfileImage"), cx, variables);
            // Top 60 starts the review below the image, which ends at 10 + 35 = 45. Auto height
            // lets long text expand the parent view.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "parentcomReviewText"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createLabel", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.newObjectLiteral(new Object[]{
                            "text",
                            "color",
                            "textAlign",
                            "left",
                            "top",
                            "height",
                            "width",
                            "font"
                    }, new Object[]{
                            ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "reviewTxt", cx, variables),
                            "#304534",
                            "left",
                            intValue15,
                            intValue60,
                            "auto",
                            fullWidth,
                            ScriptRuntime.newObjectLiteral(new Object[]{
                                    "fontSize"
                            }, new Object[]{
                                    intValue12
                            }, new int[]{0}, cx, variables)
                    }, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "parentcomReviewText");
            // All four parent parts must be added before parentComView goes into the scroll view,
            // so it is complete when stacked.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "parentComView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "parentcomReviewText"), cx, variables);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "scrollView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "parentComView"), cx, variables);
            // A 3-high bar between the parent comment and the replies, 310 wide from left 5.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "sepratorView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Titanium"), "UI", cx, variables), "createView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.newObjectLiteral(new Object[]{
                            "backgroundColor",
                            "width",
                            "height",
                            "top",
                            "left"
                    }, new Object[]{
                            "#2e4232",
                            intValue310,
                            row3,
                            intValue10,
                            intValue5
                    }, new int[]{0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "sepratorView");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "scrollView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "sepratorView"), cx, variables);
            // No height is given here. It is set after the loop from the row count.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childcommentView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Titanium"), "UI", cx, variables), "createView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.newObjectLiteral(new Object[]{
                            "backgroundColor",
                            "width",
                            "top",
                            "left",
                            "layout"
                    }, new Object[]{
                            "transparent",
                            fullWidth,
                            OptRuntime.zeroObj,
                            intValue5,
                            "vertical"
                    }, new int[]{0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childcommentView");
            // Length is read once, so the loop bound is fixed before any row is built. If
            // commentDetail is null or undefined this read throws, and no reply row or
            // hide_indicator follows.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childcommentCount"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "commentDetail"), "length", cx, variables), cx, variables, "childcommentCount");
            // i is an activation variable, not a Java local. Every closure created in the loop
            // sees its current value, not the value of its own row.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "i"), OptRuntime.zeroObj, cx, variables, "i");
            for (; ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, variables, "i"), ScriptRuntime.name(cx, variables, "childcommentCount")); ScriptRuntime.nameIncrDecr(variables, "i", cx, 2)) {
                // Each row carries its own index, reply count, mainParent and nCommentID as view
                // properties. That stores the row's data at creation time, where the shared i
                // would hold only the last value.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childcomView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Titanium"), "UI", cx, variables), "createView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                        ScriptRuntime.newObjectLiteral(new Object[]{
                                "backgroundImage",
                                "width",
                                "height",
                                "top",
                                "index",
                                "noofcomments",
                                "mainParent",
                                "childparent"
                        }, new Object[]{
                                "../images/Starin_background.png",
                                fullWidth,
                                childCommentHeight,
                                intValue10,
                                ScriptRuntime.name(cx, variables, "i"),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "CommentCount", cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "mainParent", cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "nCommentID", cx, variables)
                        }, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childcomView");
                // The name label carries profileName, userId and isProfile, the same values as the
                // row's profile image.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childcomName"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createLabel", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                        ScriptRuntime.newObjectLiteral(new Object[]{
                                "text",
                                "color",
                                "textAlign",
                                "left",
                                "top",
                                "height",
                                "font",
                                "profileName",
                                "userId",
                                "isProfile"
                        }, new Object[]{
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "sProfileName", cx, variables),
                                "#304534",
                                "left",
                                intValue70,
                                intValue10,
                                "auto",
                                ScriptRuntime.newObjectLiteral(new Object[]{
                                        "fontWeight",
                                        "fontSize"
                                }, new Object[]{
                                        "bold",
                                        fontSize14
                                }, new int[]{0, 0}, cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "sProfileName", cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "nUserID", cx, variables),
                                Boolean.TRUE
                        }, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childcomName");
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childcomName"), cx, variables);
                // JS loose equality, so a CommentCount of 0 or "0" takes the plus-icon branch. An
                // undefined CommentCount is not equal to 0 and takes the count-button branch with
                // that value as its title.
                if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "CommentCount", cx, variables), OptRuntime.zeroObj)) {
                    // The button's title is the reply count itself. The same value is stored again
                    // as noofcomments.
                    ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childaddCommentBtn"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createButton", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                            ScriptRuntime.newObjectLiteral(new Object[]{
                                    "backgroundImage",
                                    "selectedBackgroundImage",
                                    "title",
                                    "color",
                                    "top",
                                    "noofcomments",
                                    "index",
                                    "mainParent",
                                    "childparent",
                                    "font",
                                    "right",
                                    "width",
                                    "height"
                            }, new Object[]{
                                    "../images/12-background.png",
                                    "../images/12-background.png",
                                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "CommentCount", cx, variables),
                                    "white",
                                    intValue10,
                                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "CommentCount", cx, variables),
                                    ScriptRuntime.name(cx, variables, "i"),
                                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "mainParent", cx, variables),
                                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "nCommentID", cx, variables),
                                    ScriptRuntime.newObjectLiteral(new Object[]{
                                            "fontWeight",
                                            "fontSize"
                                    }, new Object[]{
                                            "bold",
                                            buttonFontSize
                                    }, new int[]{0, 0}, cx, variables),
                                    buttonRight,
                                    childButtonWidth,
                                    buttonHeight
                            }, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childaddCommentBtn");
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childaddCommentBtn"), cx, variables);
                    // Arrow beside the count button. It is 10 wide and 14 high, 5 from the right
                    // edge.
                    ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childarrowImage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                            ScriptRuntime.newObjectLiteral(new Object[]{
                                    "backgroundImage",
                                    "noofcomments",
                                    "index",
                                    "mainParent",
                                    "childparent",
                                    "top",
                                    "right",
                                    "width",
                                    "height"
                            }, new Object[]{
                                    "../images/arrow.png",
                                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "CommentCount", cx, variables),
                                    ScriptRuntime.name(cx, variables, "i"),
                                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "mainParent", cx, variables),
                                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "nCommentID", cx, variables),
                                    intValue15,
                                    intValue5,
                                    intValue10,
                                    fontSize14
                            }, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childarrowImage");
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childaddCommentBtn"), cx, variables);
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childarrowImage"), cx, variables);
                } else {
                    // With no replies a 25 by 25 plus icon goes in the same right-hand slot. It is
                    // stored under the same name as the count button, so later code sees either
                    // one.
                    ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childaddCommentBtn"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                            ScriptRuntime.newObjectLiteral(new Object[]{
                                    "backgroundImage",
                                    "top",
                                    "right",
                                    "width",
                                    "noofcomments",
                                    "index",
                                    "mainParent",
                                    "childparent",
                                    "height"
                            }, new Object[]{
                                    "../images/icon_pluswith_back.png",
                                    intValue10,
                                    intValue5,
                                    dateWidth,
                                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "CommentCount", cx, variables),
                                    ScriptRuntime.name(cx, variables, "i"),
                                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "mainParent", cx, variables),
                                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "nCommentID", cx, variables),
                                    dateWidth
                            }, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childaddCommentBtn");
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childaddCommentBtn"), cx, variables);
                }
                // Same geometry as the parent date label: left 70, top 25, 20 high, 240 wide. It
                // also carries the row's tags.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childcomDateText"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createLabel", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                        ScriptRuntime.newObjectLiteral(new Object[]{
                                "text",
                                "color",
                                "textAlign",
                                "left",
                                "top",
                                "height",
                                "width",
                                "font",
                                "noofcomments",
                                "index",
                                "mainParent",
                                "childparent"
                        }, new Object[]{
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "comment_date", cx, variables),
                                "#304534",
                                "left",
                                intValue70,
                                dateWidth,
                                buttonRight,
                                dateLabelWidth,
                                ScriptRuntime.newObjectLiteral(new Object[]{
                                        "fontSize"
                                }, new Object[]{
                                        intValue10
                                }, new int[]{0}, cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "CommentCount", cx, variables),
                                ScriptRuntime.name(cx, variables, "i"),
                                ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "mainParent", cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "nCommentID", cx, variables)
                        }, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childcomDateText");
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childcomDateText"), cx, variables);
                // Placeholder until the reply's Photo is checked below.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childcomProfileImage"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createImageView", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                        ScriptRuntime.newObjectLiteral(new Object[]{
                                "image",
                                "top",
                                "left",
                                "width",
                                "height",
                                "profileName",
                                "userId",
                                "isProfile"
                        }, new Object[]{
                                "../images/User_Images/photo-back-.png",
                                intValue10,
                                intValue15,
                                fortyPixels,
                                imageHeight,
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "sProfileName", cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "nUserID", cx, variables),
                                Boolean.TRUE
                        }, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childcomProfileImage");
                // Only a truthy Photo replaces the placeholder. An empty or missing value keeps
                // it.
                if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "Photo", cx))) {
                    ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, variables, "childcomProfileImage"), "image", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "Photo", cx, variables), cx);
                }
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childcomProfileImage"), cx, variables);
                // Fixed at 60 high from top 40, so the text ends at 100, the row's own height. It
                // is 280 wide from left 15.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variables, "childcomReviewText"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Ti"), "UI", cx, variables), "createLabel", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                        ScriptRuntime.newObjectLiteral(new Object[]{
                                "text",
                                "color",
                                "textAlign",
                                "left",
                                "top",
                                "height",
                                "width",
                                "font",
                                "index",
                                "noofcomments",
                                "mainParent",
                                "childparent"
                        }, new Object[]{
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "sComment", cx, variables),
                                "#304534",
                                "left",
                                intValue15,
                                fortyPixels,
                                intValue60,
                                commentLabelWidth,
                                ScriptRuntime.newObjectLiteral(new Object[]{
                                        "fontSize"
                                }, new Object[]{
                                        intValue12
                                }, new int[]{0}, cx, variables),
                                ScriptRuntime.name(cx, variables, "i"),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "CommentCount", cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "win"), "mainParent", cx, variables),
                                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, variables, "commentDetail"), ScriptRuntime.name(cx, variables, "i"), cx, variables), "nCommentID", cx, variables)
                        }, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, variables), cx, variables), cx, variables, "childcomReviewText");
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childcomReviewText"), cx, variables);
                // The listener is looked up on the row view, so it catches clicks on the row and
                // its children.
                Callable fun = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcomView"), "addEventListener", cx, variables);
                Scriptable scriptable = ScriptRuntime.lastStoredScriptable(cx);
                // A new handler instance is made for every row, with this activation as its scope.
                sub_windows_childCommentList clickHandler = new sub_windows_childCommentList(variables, cx, 6);

                // Copied before registration so the handler has its parent from the first click.
                clickHandler.parentScript = funObj.parentScript;
                OptRuntime.call2(fun, scriptable, "click", clickHandler, cx, variables);
                // The row is added to the container only after its listener is attached.
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "childcommentView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childcomView"), cx, variables);


            }
            // Sets the container height to count × 120, e.g. 4 replies give 480 and an empty list
            // gives 0. toNumber accepts a numeric string length too.
            ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, variables, "childcommentView"), "height", OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, variables, "childcommentCount")) * ScriptRuntime.toNumber(commentRowHeight)), cx);
            // Added after the separator, so the replies appear below the parent comment.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "scrollView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "childcommentView"), cx, variables);
            // mainView must already be in scope. The whole scroll view is attached in one call,
            // after every row is built.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variables, "mainView"), "add", cx, variables), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variables, "scrollView"), cx, variables);
            // Reached only when everything above succeeded.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variables, "Titanium"), "App", cx, variables), "fireEvent", cx, variables), ScriptRuntime.lastStoredScriptable(cx),
                    "hide_indicator", cx, variables);
            return Undefined.instance;
        } finally {
            // Runs on both return and throw, so the activation entered above is always left.
            ScriptRuntime.exitActivationFunction(cx);
        }
    }
}
