package com.dalvitor.sdk.ARviewer.Types;

/**
 * Stand-in for the geo-AR SDK's text note.
 */
public class Note extends GeoNode {
}
