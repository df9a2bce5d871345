/* Stand-in for Minecraft 1.7.10's Entity: world, position (current and previous), rotation, motion, sneaking, life. */
package net.minecraft.entity;

import net.minecraft.world.*;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v, field_70169_q, field_70167_r, field_70166_s, field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C, field_70129_M;
	public boolean field_70128_L;
	public int field_70173_aa;
	private boolean sneaking;

	public Entity(World world) { field_70170_p = world; }

	public boolean func_70089_S() { return !field_70128_L; }
	public boolean func_70093_af() { return sneaking; }
	public void func_70095_a(boolean sneak) { sneaking = sneak; }

	public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
		field_70165_t = field_70169_q = x;
		field_70163_u = field_70167_r = y;
		field_70161_v = field_70166_s = z;
		field_70177_z = field_70126_B = yaw;
		field_70125_A = field_70127_C = pitch;
	}

	/**
	 * Unlike the game's setPosition, which moves only the current position and bounding box, this
	 * also resets the previous position and rotation.
	 */
	public void func_70107_b(double x, double y, double z) { func_70080_a(x, y, z, field_70177_z, field_70125_A); }

	public double func_70092_e(double x, double y, double z) {
		return (field_70165_t - x) * (field_70165_t - x) + (field_70163_u - y) * (field_70163_u - y) + (field_70161_v - z) * (field_70161_v - z);
	}
}
