/* Stand-in for Forge's EmptyHandler: an item handler without slots. */
package net.minecraftforge.items.wrapper;

import net.minecraftforge.items.*;

public class EmptyHandler implements IItemHandler {
}
