// Small working replacement for libraryferret's Props: a setting's key and its default.
package com.command_block.libraryferret.conf;

public record Props(String key, String defaultValue) {
}
