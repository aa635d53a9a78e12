package com.amap.api.maps.model;

import android.widget.ImageView;

/** Stand-in for the AMap SDK (not served): a marker, shown as an ImageView on the MapView stand-in. */
public class Marker {
    private final ImageView view;
    private final float anchorU, anchorV;
    private LatLng position;
    private Object object;

    public Marker(MarkerOptions options, ImageView view) {
        this.view = view;
        this.position = options.position;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        if (options.icon != null) {
            view.setImageBitmap(options.icon.bitmap);
        }
    }

    public ImageView getView() {
        return view;
    }

    /** Places the view for a camera centred on target, in a w x h map. */
    public void place(CameraPosition camera, int w, int h) {
        if (position == null) {
            return;
        }
        double k = 256 * Math.pow(2, camera.zoom) / 360;
        double x = w / 2.0 + (position.longitude - camera.target.longitude) * k;
        double y = h / 2.0 - (position.latitude - camera.target.latitude) * k / Math.cos(Math.toRadians(camera.target.latitude));
        view.setTranslationX((float) (x - anchorU * view.getWidth()));
        view.setTranslationY((float) (y - anchorV * view.getHeight()));
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        view.requestLayout();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /** Degrees, counter-clockwise as in AMap. */
    public void setRotation(float rotation) {
        view.setRotation(-rotation);
    }
}
