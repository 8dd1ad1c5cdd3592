/*
 * Empty package-private class with no fields or methods.
 */
package com.obdevex.buer.view.fragment;

class Placeholder {
}
