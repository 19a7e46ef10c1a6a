/* Stand-in for the IronSource SDK's error (see IronSource in this folder). */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
