/*
 * Stand-in for CityPicker's LocatedCity (not served here): the city the device is in, as the app reports it.
 */
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
