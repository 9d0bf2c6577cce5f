/*
 * An empty package-private class with no fields or methods.
 */
package com.belvebex.zbmy.main.adapter;

class BlankMarker {
}
