// Stand-in for the Bukkit API: dye colours with wool's data value.
package org.bukkit;

public enum DyeColor {
    GREEN(13), RED(14);

    private final byte data;

    DyeColor(int data) {
        this.data = (byte) data;
    }

    public byte getData() {
        return data;
    }
}
