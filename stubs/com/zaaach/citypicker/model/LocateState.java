// Stand-in for the city picker's LocateState (com.zaaach.citypicker, not served).
package com.zaaach.citypicker.model;

public class LocateState {
    public static final int SUCCESS = 132;
}
