/* Stand-in for FML 1.7.10's @Mod with its nested Instance and EventHandler markers. */
package cpw.mods.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String modid();
	String name() default "";
	String version() default "";

	@Retention(RetentionPolicy.RUNTIME) @interface Instance { String value() default ""; }
	@Retention(RetentionPolicy.RUNTIME) @interface EventHandler {}
}
