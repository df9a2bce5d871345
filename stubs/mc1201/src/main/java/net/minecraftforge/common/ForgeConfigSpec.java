/* Stand-in for Forge's ForgeConfigSpec: commented int values with defaults and ranges read from a night-config CommentedConfig (the TOML file); missing or invalid values are corrected to their defaults. */
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import java.util.*;
import java.util.function.*;

public class ForgeConfigSpec {
  private final List<IntValue> values;
  private CommentedConfig config;

  private ForgeConfigSpec(List<IntValue> values) { this.values = values; }

  /** Sets every missing or invalid value to its default, writes the comments and uses data; true if anything was set. */
  public boolean load(CommentedConfig data) {
    boolean corrected = false;
    for (IntValue v : values) {
      if (!v.valid(data.get(v.path))) { data.set(v.path, v.defaultValue); corrected = true; }
      data.setComment(v.path, v.comment);
    }
    config = data;
    return corrected;
  }

  public static class Builder {
    private final List<IntValue> values = new ArrayList<>();
    private String comment;
    private ForgeConfigSpec spec;

    public Builder comment(String comment) { this.comment = comment; return this; }

    public IntValue defineInRange(String path, int defaultValue, int min, int max) {
      IntValue v = new IntValue(this, path, comment, defaultValue, min, max);
      values.add(v);
      return v;
    }

    public ForgeConfigSpec build() { return spec = new ForgeConfigSpec(values); }
  }

  public static class IntValue implements Supplier<Integer> {
    private final Builder builder;
    private final String path, comment;
    private final int defaultValue, min, max;

    IntValue(Builder builder, String path, String comment, int defaultValue, int min, int max) { this.builder = builder; this.path = path; this.comment = comment; this.defaultValue = defaultValue; this.min = min; this.max = max; }

    private boolean valid(Object o) { return o instanceof Integer i && i >= min && i <= max; }

    /** The loaded value; the default while none is loaded. */
    @Override
    public Integer get() {
      Object o = builder.spec == null || builder.spec.config == null ? null : builder.spec.config.get(path);
      return valid(o) ? (Integer) o : defaultValue;
    }
  }
}
