/*
 * Contract for objects exposing an integer column, row and value.
 */
package com.pelvetro.damas.draughts.checkers.free;

interface Btn {
int getColumn();
int getRow();
int getValue();
}
