/* Stand-in for Minecraft 1.20.1's CreativeModeTab and its builder; the items are generated on first request. */
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
  private final Builder builder;
  private List<ItemStack> displayItems;

  private CreativeModeTab(Builder builder) { this.builder = builder; }
  public static Builder builder() { return new Builder(); }
  public Component m_40786_() { return builder.title; }
  public ItemStack m_40787_() { return builder.icon.get(); }

  /**
   * The items are generated once, on the first call, and then kept; the game fills them only
   * through buildContents and returns an empty collection before that.
   */
  public Collection<ItemStack> m_260957_() {
    if (displayItems == null) builder.generator.m_257865_(new ItemDisplayParameters(), (displayItems = new ArrayList<>())::add);
    return displayItems;
  }

  public static class Builder {
    private Component title;
    private Supplier<ItemStack> icon;
    private DisplayItemsGenerator generator;

    public Builder m_257941_(Component title) { this.title = title; return this; }
    public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
    public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
    public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
  }

  public interface DisplayItemsGenerator { void m_257865_(ItemDisplayParameters parameters, Output output); }

  public static class ItemDisplayParameters {}

  public interface Output {
    void m_246342_(ItemStack stack);
    default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
  }
}
