package com.telvivo.gakit;

public final class R {
	private R() {
	}
}
