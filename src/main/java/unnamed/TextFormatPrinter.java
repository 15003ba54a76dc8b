/*
 * Renders a ProtoMessage as indented text-format lines, finding its fields by reflection.
 * printMessage takes the public, no-argument get methods in name order and uses the set and has
 * methods to decide which of them are fields. It invokes each one and hands the value to
 * printField. printField writes one line per value, recursing into lists, map entries and nested
 * messages with the depth raised by 2. Unknown fields are printed last, named by their field
 * number.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
  public static final char[] SPACES;

  public static void printField(StringBuilder builder, int depth, String name, Object content) {
    char ch;
    String fieldName = name;
    // A list prints one line per element under the same name, and a map prints one entry block per
    // entry; when the collection is empty, nothing is printed.
    if(content instanceof List) {
      Iterator items = ((Iterable)content).iterator();
      while(items.hasNext()) {
        TextFormatPrinter.printField(builder, depth, name, items.next());
      }
      return;
    }
    else if(content instanceof Map) {
      Iterator entries = ((Map)content).entrySet().iterator();
      while(entries.hasNext()) {
        TextFormatPrinter.printField(builder, depth, name, ((Map.Entry)entries.next()));
      }
      return;
    }

    builder.append('\n');
    TextFormatPrinter.appendIndent(depth, builder);
    if(!name.isEmpty()) {
      // camelCase to snake_case
      StringBuilder snakeCase = new StringBuilder();
      // Only the first letter is just lowercased; every later uppercase letter gets an underscore
      // before it, e.g. fooBarURL becomes foo_bar_u_r_l.
      snakeCase.append(Character.toLowerCase(name.charAt(0)));
      for(int i = 1; i < name.length(); ++i) {
        ch = name.charAt(i);
        if(Character.isUpperCase(ch)) {
          snakeCase.append("_");
        }
        snakeCase.append(Character.toLowerCase(ch));
      }
      fieldName = snakeCase.toString();
    }

    builder.append(fieldName);
    if(content instanceof String) {
      builder.append(": \"");
      String s = (String)content;
      // A String is turned into its UTF-8 bytes so that it goes through the same escaping as a
      // byte string.
      builder.append(GuideState.escapeBytes(new ByteString3(s.getBytes(ProtoInternal.UTF_8))));
      builder.append('\"');
      return;
    }
    else if(content instanceof ByteString3) {
      builder.append(": \"");
      builder.append(GuideState.escapeBytes(((ByteString3)content)));
      builder.append('\"');
      return;
    }
    else if(content instanceof ProtoMessage) {
      builder.append(" {");
      // Fields of a nested message go two spaces deeper, and the closing brace sits on its own
      // line at the current depth.
      TextFormatPrinter.printMessage(((ProtoMessage)content), builder, depth + 2);
      builder.append("\n");
      TextFormatPrinter.appendIndent(depth, builder);
      builder.append("}");
      return;
    }
    else if(content instanceof Map.Entry) {
      builder.append(" {");
      Map.Entry entry = (Map.Entry)content;
      TextFormatPrinter.printField(builder, depth + 2, "key", entry.getKey());
      TextFormatPrinter.printField(builder, depth + 2, "value", entry.getValue());
      builder.append("\n");
      TextFormatPrinter.appendIndent(depth, builder);
      builder.append("}");
      return;
    }

    builder.append(": ");
    // Any other value, such as a number, boolean, enum or null, is appended through
    // String.valueOf.
    builder.append(content);
  }

  public static void appendIndent(int times, StringBuilder stringBuilder) {
    while(times > 0) {
      // Copies at most 80 spaces at a time from SPACES, so any depth works; e.g. 170 writes 80,
      // 80, then 10, and zero or a negative count writes nothing.
      stringBuilder.append(TextFormatPrinter.SPACES, 0, times > 80 ? 80 : times);
      times -= 80;
    }
  }

  public static void printMessage(ProtoMessage message, StringBuilder stringBuilder, int depth) {
    Set setters = new HashSet();
    HashMap hazzers = new HashMap();
    // The TreeMap keeps getters in name order, which fixes the order of the output fields.
    TreeMap getters = new TreeMap();
    for(Method method: message.getClass().getDeclaredMethods()) {
      // Names shorter than 3 characters are skipped, which keeps substring(3) valid. set methods
      // are collected whatever their visibility or parameters.
      if(!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
        if (method.getName().startsWith("set")) {
          setters.add(method.getName());
        }
        else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
          if (method.getName().startsWith("has")) {
            hazzers.put(method.getName(), method);
          }
          else if (method.getName().startsWith("get")) {
            getters.put(method.getName(), method);
          }
        }
      }
    }

    for(Object obj: getters.entrySet()) {
      Map.Entry entry = (Map.Entry)obj;
      String name = ((String)entry.getKey()).substring(3);
      String list = "List";
      // getXList returning exactly List prints as the repeated field X; names ending in
      // OrBuilderList and a bare getList are excluded.
      if(name.endsWith(list) && (!name.endsWith("OrBuilderList") && !name.equals(list))) {
        Method listMethod = (Method)entry.getValue();
        if(listMethod != null && listMethod.getReturnType().equals(List.class)) {
          TextFormatPrinter.printField(stringBuilder, depth, name.substring(0, name.length() - 4), ProtoMessage.invokeMethod(listMethod, message));
          continue;
        }
      }

      if(name.endsWith("Map") && !name.equals("Map")) {
        Method mapMethod = (Method)entry.getValue();
        if(mapMethod != null && mapMethod.getReturnType().equals(Map.class) && !mapMethod.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapMethod.getModifiers())) {
          TextFormatPrinter.printField(stringBuilder, depth, name.substring(0, name.length() - 3), ProtoMessage.invokeMethod(mapMethod, message));
          continue;
        }
      }

      // A getter counts as a field only when a matching set method exists.
      if(!setters.contains("set" + name)) {
        continue;
      }

      String endsWith = "Bytes";
      // getXBytes is skipped when getX also exists, so the field prints once, through getX.
      if(name.endsWith(endsWith) && getters.containsKey("get" + name.substring(0, name.length() - 5))) {
        continue;
      }

      Method getter = (Method)entry.getValue();
      Method hazzer = (Method)hazzers.get("has" + name);
      if(getter == null) {
        continue;
      }

      Object opt = ProtoMessage.invokeMethod(getter, message);
      boolean val = true;
      if(hazzer == null) {
        // without a has-method, fields holding their default value are skipped
        boolean isDefault = false;
        if(opt instanceof Boolean) {
          isDefault = !(Boolean)opt;
        }
        else if(opt instanceof Integer) {
          isDefault = ((Integer)opt) == 0;
        }
        else if(opt instanceof Long) {
          isDefault = ((Long)opt) == 0L;
        }
        else if(opt instanceof Float) {
          // Comparing raw bits means -0.0 is not treated as a default and is printed.
          isDefault = Float.floatToRawIntBits(((float)opt)) == 0;
        }
        else if(opt instanceof Double) {
          isDefault = Double.doubleToRawLongBits(((Double)opt)) == 0L;
        }
        else if(opt instanceof String) {
          isDefault = ((String)opt).equals("");
        }
        else if(opt instanceof ByteString3) {
          isDefault = opt.equals(ByteString3.EMPTY);
        }
        else if(opt instanceof MessageContract) {
          // A message is a default only when it is the very instance that dynamicMethod(6)
          // returns.
          isDefault = opt == (ProtoMessage)((ProtoMessage)(MessageContract)opt).dynamicMethod(6);
        }
        else if(opt instanceof Enum) {
          isDefault = ((Enum)opt).ordinal() == 0;
        }

        if(isDefault) {
          val = false;
        }
      }
      else {
        // When a has method exists, its result alone decides, whatever the value.
        val = ((Boolean)ProtoMessage.invokeMethod(hazzer, message));
      }

      if(val) {
        TextFormatPrinter.printField(stringBuilder, depth, name, opt);
      }
    }

    UnknownFields unknownFieldSet = message.unknownFields;
    if(unknownFieldSet != null) {
      int index = 0;
      while(index < unknownFieldSet.count) {
        // The tag shifted right by 3 is the field number, since the low 3 bits hold the wire type;
        // e.g. tag 26 prints as 3.
        TextFormatPrinter.printField(stringBuilder, depth, String.valueOf(unknownFieldSet.tags[index] >>> 3), unknownFieldSet.values[index]);
        ++index;
      }
    }
  }

  static {
    // These 80 spaces are the chunk that appendIndent copies from.
    SPACES = new char[80];
    Arrays.fill(TextFormatPrinter.SPACES, ' ');
  }
}
