package com.belvebex.zbmy.main.model;

/**
 * Audio live channels of a column. No caller reads its members yet.
 */
public class AudioLiveList {
}
