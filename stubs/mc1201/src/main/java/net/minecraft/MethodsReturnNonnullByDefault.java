/* Stand-in for Minecraft 1.20.1's MethodsReturnNonnullByDefault. */
package net.minecraft;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.PACKAGE})
public @interface MethodsReturnNonnullByDefault {
}
