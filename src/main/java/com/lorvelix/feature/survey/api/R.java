package com.lorvelix.feature.survey.api;

public final class R {}
