// Stand-in for the IronSource ad SDK: a rewarded video placement.
package com.ironsource.mediationsdk.model;

/**
 * Carries no reward name or amount.
 */
public class Placement {
}
