package com.belvebex.zbmy.main.model;

/**
 * Game info. No caller reads its members yet.
 */
public class Game {
}
