/*
 * Edit box that accepts only text forming a non-negative int, or empty text, by passing
 * POSITIVE_INT_FILTER to the inherited m_94153_ at construction; ShopLimitBox and ShopPriceBox
 * build on it.
 */
package com.prototype.economy.side.client.gui.component;

import java.util.Objects;
import java.util.function.Predicate;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

@OnlyIn(Dist.CLIENT)
public class NumberEditBox extends EditBox {
    /**
     * Null fails; "" passes so the box can be cleared; "-1" fails the >= 0 test; "99999999999"
     * overflows parseInt, throws and is rejected.
     */
    public static final Predicate<String> POSITIVE_INT_FILTER = s -> {
        try {
            return Objects.nonNull(s) && (s.isEmpty() || Integer.parseInt(s) >= 0);
        } catch (NumberFormatException ignored) {
            return false;
        }
    };

    public NumberEditBox(Font font, int x, int y, int width, int height, Component component) {
        // Delegates with null for the box argument.
        this(font, x, y, width, height, null, component);
    }

    public NumberEditBox(Font font, int x, int y, int width, int height, @Nullable EditBox box, Component component) {
        super(font, x, y, width, height, box, component);
        this.m_94153_(POSITIVE_INT_FILTER);
        this.m_94182_(false);
    }
}
