package com.renralor.cannapedia.js;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;

public class sub_windows_information extends NativeFunction
                                  implements Script
{


	private int _id;

	
	// Returns the slice of the encoded source that belongs to the function selected by _id.
	@Override
	public String getEncodedSource() {
		switch (_id) {
		case 1:  return "".substring(4324,4553);
		case 2:  return "".substring(4594,4841);
		case 3:  return "".substring(4880,5127);
		case 4:  return "".substring(5207,5511);
		case 5:  return "".substring(5557,5685);
		case 6:  return "".substring(5729,5773);
		case 7:  return "".substring(5817,5861);
		case 8:  return "".substring(5905,5949);
		default: return "".substring(0,5953);
		}
	}
}
