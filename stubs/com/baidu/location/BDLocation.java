/* Stand-in for the Baidu location SDK (not served; the position is the device's): a fix with its address. */
package com.baidu.location;

public class BDLocation {
    public static class Address {
        public final String city;

        Address(String city) {
            this.city = city;
        }
    }

    private final Address address;

    BDLocation(String city) {
        address = new Address(city);
    }

    public Address getAddress() {
        return address;
    }
}
