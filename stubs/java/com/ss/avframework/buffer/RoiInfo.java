/*
 * Stand-in for the push SDK's region-of-interest info, which no registry here serves: the type
 * passed with a frame (the stand-in LiveCore passes none).
 */
package com.ss.avframework.buffer;

public class RoiInfo {
}
