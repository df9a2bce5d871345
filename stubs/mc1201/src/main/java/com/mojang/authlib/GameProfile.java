/* Stand-in for Mojang authlib's GameProfile. */
package com.mojang.authlib;

import java.util.*;

public record GameProfile(UUID getId, String getName) {
}
