package com.lzf.easyfloat.enums;

/** Stand-in for EasyFloat's SidePattern (not the real library): DEFAULT stays where dropped, RESULT_HORIZONTAL snaps to the nearer side. */
public enum SidePattern {
    /**
     * Only two of the library's side patterns exist here.
     */
    DEFAULT, RESULT_HORIZONTAL
}
