/*
 * Reads the R.java that aapt generated and parses each inner class and its hex int constants with
 * regexes. It then requires the same names and values, read by reflection, from the R classes of
 * both packages. Class names go in with value 0, so an inner class with no ids must still exist on
 * both sides.
 */
package com.renralor.cannapedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/** The hand-written R classes of both packages carry exactly the ids that aapt gave the resources. */
public class RConsistencyTest {

  private static Map<String, Integer> ids(Class<?> r) throws IllegalAccessException {
    Map<String, Integer> ids = new TreeMap<>();
    for (Class<?> inner : r.getDeclaredClasses()) {
      ids.put(inner.getSimpleName(), 0);
      for (Field f : inner.getDeclaredFields()) {
        // Only static int fields count, so int[] fields are skipped, as the aapt regex also skips
        // them.
        if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) {
          ids.put(inner.getSimpleName() + "." + f.getName(), f.getInt(null));
        }
      }
    }
    return ids;
  }

  @Test
  public void handWrittenRMatchesAapt() throws Exception {
    Path gen = Paths.get(System.getProperty("aapt.generated.r",
        "target/generated-sources/aapt/com/renralor/cannapedia/R.java"));
    assertTrue("missing " + gen, Files.isRegularFile(gen));
    String src = new String(Files.readAllBytes(gen), StandardCharsets.UTF_8);
    Map<String, Integer> fromAapt = new TreeMap<>();
    // The lazy body ends at the first line that begins with whitespace and a closing brace.
    Matcher cm = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n\\s*\\}", Pattern.DOTALL).matcher(src);
    while (cm.find()) {
      fromAapt.put(cm.group(1), 0);
      Matcher fm = Pattern.compile("public static final int (\\w+)=(0x[0-9a-fA-F]+);").matcher(cm.group(2));
      while (fm.find()) {
        // parseUnsignedInt accepts hex above 0x7fffffff, which parseInt rejects, and yields the
        // same negative int that the field itself holds.
        fromAapt.put(cm.group(1) + "." + fm.group(1), Integer.parseUnsignedInt(fm.group(2).substring(2), 16));
      }
    }
    // If both regexes matched nothing, empty maps would compare equal, so an empty parse fails
    // here.
    assertFalse(fromAapt.isEmpty());
    assertEquals(fromAapt, ids(R.class));
    assertEquals(fromAapt, ids(com.torvivel.pushdemo.R.class));
  }
}
