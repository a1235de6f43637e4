package raldano.app.bff.api.v1
