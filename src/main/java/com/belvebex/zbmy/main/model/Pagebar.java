package com.belvebex.zbmy.main.model;

/**
 * Paging info. No caller reads its members yet.
 */
public class Pagebar {
}
