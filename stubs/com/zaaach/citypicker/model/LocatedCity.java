// Stand-in for the city picker's LocatedCity (com.zaaach.citypicker, not served): the city from a location fix.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
