// Stand-in for the app store's in-app billing, which can't be reached here: every purchase answers unpaid.
// Only a test's own call to setPaid changes that.
package com.android.vending.billing;

public class AppStoreBilling {
	private static boolean paid = false;

	public static void setPaid(boolean state) {
		paid = state;
	}

	// true when the store took the payment for the item
	public static boolean purchase(int item) {
		return paid;
	}
}
