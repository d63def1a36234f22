/*
 * Stand-in for the push SDK's camera control, which no registry here serves: torch, audio focus,
 * exposure and focus area of the capturing camera (see LiveCore).
 */
package com.ss.avframework.livestreamv2.control;

public interface IVideoCapturerControl {
    void toggleFlashLight(boolean enable);

    void cancelAudioFocus();

    Range getExposureCompensationRange();

    void setExposureCompensation(float value);

    void setFocusAreas(int viewWidth, int viewHeight, int x, int y);

    class Range {
        public final int min;
        public final int max;

        public Range(int min, int max) {
            this.min = min;
            this.max = max;
        }
    }
}
