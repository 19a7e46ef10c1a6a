/* Stand-in for the IronSource SDK's ad placement (see IronSource in this folder). */
package com.ironsource.mediationsdk.model;

public class Placement {
    private final String name;

    public Placement(String name) {
        this.name = name;
    }

    public String getPlacementName() {
        return name;
    }
}
