/*
 * Declares an empty package-private class with no members.
 */
package com.belvebex.zbmy.main.adapter;

class Placeholder {}
