/*
 * Stand-in for Titanium Mobile (not the real runtime): a view, window, dialog or tab is a JavaScript object
 * that keeps its properties, its children and its event listeners; nothing is drawn. A click bubbles up
 * through the parents, and a table gets the row, rowData and index of the row it came through.
 */
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class TiViewProxy extends KrollProxy
{
	private static final String[] SHOWN = { "text", "title", "value", "hintText", "message", "image", "backgroundImage", "url" };
	private static final String[] FOUND_BY = { "text", "title", "hintText", "image", "backgroundImage" };

	private final UIModule ui;
	private final String type;
	final String basePath;
	final TiViewProxy opener;
	private TiViewProxy parent;
	private final List<TiViewProxy> children = new ArrayList<TiViewProxy>();

	TiViewProxy(UIModule ui, String type, Object properties, String basePath, TiViewProxy opener)
	{
		super(ui.tiContext);
		this.ui = ui;
		this.type = type;
		this.basePath = basePath;
		this.opener = opener;
		if (properties instanceof Scriptable) {
			copyProperties((Scriptable) properties, this);
		}
		method("add", (cx, scope, thisObj, args) -> { add((TiViewProxy) args[0]); return Undefined.instance; });
		method("addTab", (cx, scope, thisObj, args) -> { add((TiViewProxy) args[0]); return Undefined.instance; });
		method("appendRow", (cx, scope, thisObj, args) -> { add(row(args[0])); return Undefined.instance; });
		method("remove", (cx, scope, thisObj, args) -> {
			if (children.remove(args[0])) {
				((TiViewProxy) args[0]).parent = null;
			}
			return Undefined.instance;
		});
		method("show", (cx, scope, thisObj, args) -> { setVisible(true); return Undefined.instance; });
		method("hide", (cx, scope, thisObj, args) -> { setVisible(false); return Undefined.instance; });
		method("open", (cx, scope, thisObj, args) -> {
			if ("TabGroup".equals(type)) {
				for (TiViewProxy tab : children) {
					ui.openWindow((TiViewProxy) tab.getProperty("window"), null);
				}
			} else if ("Window".equals(type)) {
				ui.openWindow(this, null);
			} else {
				ui.showDialog(this);
			}
			return Undefined.instance;
		});
		method("close", (cx, scope, thisObj, args) -> { ui.closeWindow(this); return Undefined.instance; });
		method("focus", (cx, scope, thisObj, args) -> { fireEvent("focus", null); return Undefined.instance; });
		method("blur", (cx, scope, thisObj, args) -> { fireEvent("blur", null); return Undefined.instance; });
		// scrollTo ignores its arguments and changes nothing, whereas a Titanium ScrollView moves
		// its content.
		method("scrollTo", (cx, scope, thisObj, args) -> Undefined.instance);
		// animate copies the end properties onto the view at once and ignores any callback,
		// whereas Titanium animates over the duration and calls the callback when it finishes.
		method("animate", (cx, scope, thisObj, args) -> { copyProperties((Scriptable) args[0], this); return Undefined.instance; });
		method("isSupported", (cx, scope, thisObj, args) -> Boolean.TRUE);
	}

	/** setX(value) sets the property x, as Titanium's setters do. */
	@Override
	public Object get(String name, Scriptable start)
	{
		if (name.length() > 3 && name.startsWith("set") && Character.isUpperCase(name.charAt(3)) && !super.has(name, start)) {
			final String property = Character.toLowerCase(name.charAt(3)) + name.substring(4);
			return new KrollMethod(name, (cx, scope, thisObj, args) -> {
				put(property, this, KrollMethod.arg(args, 0));
				return Undefined.instance;
			});
		}
		return super.get(name, start);
	}

	/** A table's data are its rows. */
	@Override
	public void put(String name, Scriptable start, Object value)
	{
		super.put(name, start, value);
		if ("data".equals(name) && value instanceof NativeArray) {
			for (TiViewProxy child : new ArrayList<TiViewProxy>(children)) {
				child.parent = null;
			}
			children.clear();
			for (Object item : ((NativeArray) value).toArray()) {
				add(row(item));
			}
		}
	}

	private TiViewProxy row(Object item)
	{
		return item instanceof TiViewProxy ? (TiViewProxy) item : new TiViewProxy(ui, "TableViewRow", item, basePath, null);
	}

	private void add(TiViewProxy child)
	{
		if (child.parent != null) {
			child.parent.children.remove(child);
		}
		child.parent = this;
		children.add(child);
	}

	private void setVisible(boolean visible)
	{
		put("visible", this, visible);
		if (parent == null && !"Window".equals(type)) {
			if (visible) {
				ui.showDialog(this);
			} else {
				ui.getDialogs().remove(this);
			}
		}
	}

	@Override
	public void fireEvent(String type, Object data)
	{
		Scriptable event = newEvent(type, data);
		if (!"click".equals(type)) {
			callListeners(type, event);
			return;
		}
		TiViewProxy row = null;
		for (TiViewProxy view = this; view != null; view = view.parent) {
			if ("TableViewRow".equals(view.type)) {
				row = view;
			} else if ("TableView".equals(view.type) && row != null) {
				event.put("row", event, row);
				event.put("rowData", event, row);
				event.put("index", event, view.children.indexOf(row));
			}
			view.callListeners(type, event);
		}
	}

	public String getType() {
		return type;
	}

	public TiViewProxy getParent() {
		return parent;
	}

	public List<TiViewProxy> getChildren() {
		return children;
	}

	public boolean isVisible() {
		return !Boolean.FALSE.equals(getProperty("visible"));
	}

	/** The property as text, or null when it is not set. */
	public String getString(String name)
	{
		Object value = getProperty(name);
		if (value == NOT_FOUND || value instanceof Undefined || value == null) {
			return null;
		}
		Context.enter();
		try {
			return Context.toString(value);
		} finally {
			Context.exit();
		}
	}

	/** A Button shows its backgroundImage (Buy shows nothing else); other views' backgrounds are not shown. */
	private String shown(String name)
	{
		return "backgroundImage".equals(name) && !"Button".equals(type) ? null : getString(name);
	}

	boolean shows(String textOrTitle)
	{
		for (String name : FOUND_BY) {
			if (textOrTitle.equals(shown(name))) {
				return true;
			}
		}
		return false;
	}

	TiViewProxy find(String textOrTitle)
	{
		if (!isVisible()) {
			return null;
		}
		if (shows(textOrTitle)) {
			return this;
		}
		for (TiViewProxy child : children) {
			TiViewProxy found = child.find(textOrTitle);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	void collect(String type, List<TiViewProxy> found)
	{
		if (isVisible()) {
			if (type.equals(this.type)) {
				found.add(this);
			}
			for (TiViewProxy child : children) {
				child.collect(type, found);
			}
		}
	}

	void print(StringBuilder out, String indent)
	{
		out.append(indent).append(type);
		for (String name : SHOWN) {
			String value = shown(name);
			if (value != null) {
				out.append(' ').append(name).append("=\"").append(value).append('"');
			}
		}
		if (!isVisible()) {
			out.append(" (hidden)");
		}
		out.append('\n');
		for (TiViewProxy child : children) {
			child.print(out, indent + "  ");
		}
	}
}
