/* Stand-in for Minecraft 1.20.1's ItemStack: item, count and NBT (damage in its "Damage" tag) with the game's rules for equality, copy, split, save/load, damage and tooltips. */
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
  public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
  private final Item item;
  private int count;
  private CompoundTag tag;

  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(ItemLike item, int count) { this(item, count, null); }
  public ItemStack(ItemLike item, int count, CompoundTag tag) { this.item = item == null ? null : item.m_5456_(); this.count = count; this.tag = tag; }

  public static ItemStack m_41712_(CompoundTag t) {
    return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(t.m_128461_("id"))), t.m_128445_("Count"), t.m_128425_("tag", 10) ? t.m_128469_("tag").m_6426_() : null);
  }

  public CompoundTag m_41739_(CompoundTag t) {
    t.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
    t.m_128344_("Count", (byte) count);
    if (tag != null) t.m_128365_("tag", tag.m_6426_());
    return t;
  }

  public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
  public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
  public boolean m_150930_(Item i) { return m_41720_() == i; }
  public int m_41613_() { return m_41619_() ? 0 : count; }
  public void m_41764_(int n) { count = n; }
  public void m_41769_(int n) { count += n; }
  public void m_41774_(int n) { count -= n; }
  public int m_41741_() { return m_41720_().m_41459_(); }
  public boolean m_41753_() { return m_41741_() > 1; }
  public ItemStack m_41620_(int n) { int k = Math.min(n, m_41613_()); ItemStack part = m_255036_(k); m_41774_(k); return part; }
  public ItemStack m_41777_() { return m_41619_() ? f_41583_ : new ItemStack(item, count, tag == null ? null : tag.m_6426_()); }
  public ItemStack m_255036_(int n) { ItemStack copy = m_41777_(); if (copy != f_41583_) copy.count = n; return copy; }
  public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
  /**
   * Unlike the game, an "Unbreakable" tag does not stop damage here.
   */
  public boolean m_41763_() { return !m_41619_() && item.m_41462_() > 0; }
  public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
  public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }
  public int m_41776_() { return m_41720_().m_41462_(); }

  /** Adds damage; true when the stack is worn out. */
  public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
    // The random source and player are ignored, so Unbreaking is never rolled and no durability
    // trigger fires, unlike the game.
    if (!m_41763_()) return false;
    m_41721_(m_41773_() + amount);
    return m_41773_() >= m_41776_();
  }

  public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
    if (!entity.m_9236_().f_46443_ && !(entity instanceof Player p && p.m_7500_()) && m_220157_(amount, entity.m_217043_(), null)) {
      onBroken.accept(entity);
      m_41774_(1);
      m_41721_(0);
    }
  }

  public InteractionResult m_41661_(UseOnContext context) { return m_41720_().m_6225_(context); }
  public Component m_41611_() { return m_41720_().m_7626_(this); }

  /**
   * Only the name and the item's own lines appear here; the game also adds enchantments, lore,
   * attributes and advanced details.
   */
  public List<Component> m_41651_(Player player, TooltipFlag flag) {
    List<Component> lines = new ArrayList<>(List.of(m_41611_()));
    m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
    return lines;
  }

  public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()); }
  public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()) && (a.m_41619_() || Objects.equals(a.tag, b.tag)); }
  @Override public String toString() { return m_41613_() + " " + m_41720_(); }
}
