/*
 * Stand-in for the Urban Airship push module (ti.urbanairship): no push service is reached. register() hands
 * the app a device token as the "success" event; a notification that a test or a person sends through
 * deliver(data) reaches the app as the "callback" event, with the notification's fields in e.data.
 */
package ti.modules.titanium.urbanairship;

import java.util.Map;
import java.util.UUID;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Undefined;

public class UrbanAirshipModule extends KrollModule
{
	/**
	 * The token is random, made once for each module, and not issued by any push service.
	 */
	private final String deviceToken = UUID.randomUUID().toString().replace("-", "").toUpperCase();

	public UrbanAirshipModule(TiContext tiContext)
	{
		super(tiContext);
		method("register", (cx, scope, thisObj, args) -> {
			fireEvent("success", Map.of("deviceToken", deviceToken));
			return Undefined.instance;
		});
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	/** Delivers a notification whose fields are data, as the push service would. */
	public void deliver(Map<String, Object> data)
	{
		fireEvent("callback", Map.of("data", data));
	}
}
