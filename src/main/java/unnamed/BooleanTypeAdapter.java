/*
 * Converts Boolean values to and from text through the writer and reader types, with null passed
 * through in both directions.
 */
package unnamed;

import java.io.IOException;

public class BooleanTypeAdapter extends da2 {
	
	@Override
	public final void I(il0 jsonWriter, Object obj) throws IOException {
		Boolean bool = (Boolean) obj;
		jsonWriter.lII1(bool == null ? "null" : bool.toString());
	}

	@Override
	public final Object l(bl0 jsonReader) {
		if (jsonReader.l1ll() == 9) {
			jsonReader.lII1();
			return null;
		}
		return Boolean.valueOf(jsonReader.lI1I());
	}
}
