/* Stand-in for the IronSource SDK's ad placement (see IronSource in this folder). */
package com.ironsource.mediationsdk.model;

public class Placement {
}
