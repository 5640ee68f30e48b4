// Stand-in for the IronSource ad SDK: an ad error.
package com.ironsource.mediationsdk.q1;

public class c_2 {
}
