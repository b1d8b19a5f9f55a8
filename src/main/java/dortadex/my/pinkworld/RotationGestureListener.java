package dortadex.my.pinkworld;

// Subtracts the detector's delta from the crop rotation.
class RotationGestureListener extends android.a.g {
    final MyCropActivity activity;

    RotationGestureListener(MyCropActivity act) {
        activity = act;
    }

    /**
     * Each call subtracts b() from rotation, so the changes accumulate. Always returns true.
     */
    @Override
    public boolean a(android.a.e transformDetector) {
        activity.rotation -= transformDetector.b();
        return true;
    }

}
