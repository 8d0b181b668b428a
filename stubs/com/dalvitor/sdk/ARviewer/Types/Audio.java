package com.dalvitor.sdk.ARviewer.Types;

/**
 * Stand-in for the geo-AR SDK's audio clip.
 */
public class Audio extends GeoNode {
}
