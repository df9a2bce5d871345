/* Stand-in for FML's @SideOnly marker; here every class exists on both sides. */
package cpw.mods.fml.relauncher;

public @interface SideOnly { Side value(); }
