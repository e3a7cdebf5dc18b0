// Small working replacement for libraryferret's Patreon: the setting that holds the Patreon key, empty by default.
package com.command_block.libraryferret.patreon;

import com.command_block.libraryferret.conf.Props;

public final class Patreon {
    public static final Props PROPERTIES = new Props("string.patreon.key", "");
}
